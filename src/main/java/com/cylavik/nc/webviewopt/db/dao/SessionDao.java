/*
 * Contract for reading one session row by id and saving one.
 */
package com.cylavik.nc.webviewopt.db.dao;

import com.cylavik.nc.webviewopt.db.entity.SessionBean;

public interface SessionDao {

    SessionBean findBySessionId(String sessionId);

    void insert(SessionBean bean);
}
