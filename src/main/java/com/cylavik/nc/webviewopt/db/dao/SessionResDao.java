/*
 * Contract for listing the resource links of one session and saving many links at once.
 */
package com.cylavik.nc.webviewopt.db.dao;

import com.cylavik.nc.webviewopt.db.entity.SessionResBean;

import java.util.List;

public interface SessionResDao {

    List<SessionResBean> findBySessionId(String sessionId);

    void insertAll(List<SessionResBean> beans);
}
