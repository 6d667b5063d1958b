package com.cylavik.nc.live.modules.live.repository;

import com.cylavik.nc.live.modules.live.viewmodel.LiveRoomViewModel;

/**
 * The older live room's name of {@link LiveRoomViewModel}: the room's data and its tagged
 * messages.
 */
public class LiveRepository extends LiveRoomViewModel {
}
