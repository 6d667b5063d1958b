package com.cylavik.newcar.request.home.task;

import android.content.Context;

import com.cylavik.nc.core.network.HomeClueRepository;

/**
 * Submits the phone number that the home quick-select footer collects as a clue, through the
 * program's clue repository; its answer lands in that repository's clue live data.
 */
public class ReservationTask {

    private final Context context;
    private final String phone;
    private final HomeClueRepository repository = new HomeClueRepository();

    public ReservationTask(Context context, String phone) {
        this.context = context;
        this.phone = phone;
    }

    public void execute() {
        repository.requestClue(phone, null, null);
    }
}
