/*
 * Defines a binder callback through which controller maintenance events are delivered across
 * processes. The caller side uses Proxy to pack an event into a parcel and send transaction 1. The
 * receiving side extends Stub, which matches that code, passes the data parcel and the event
 * CREATOR to c.a, and hands the result to onMaintenanceEvent.
 */
package com.google.vr.vrcore.controller.api;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.vr.sdk.common.deps.a_2;
import com.google.vr.sdk.common.deps.b_2;
import com.google.vr.sdk.common.deps.c;

public interface IControllerMaintenanceListener extends IInterface {

  void onMaintenanceEvent(ControllerMaintenanceEvent event) throws RemoteException;

  abstract class Stub extends b_2 implements IControllerMaintenanceListener {
    private static final String DESCRIPTOR = "com.google.vr.vrcore.controller.api.IControllerMaintenanceListener";
    /**
     * This code is part of the wire contract and must match on both sides, so changing it breaks
     * existing peers.
     */
    static final int TRANSACTION_onMaintenanceEvent = 1;

    public Stub() {
      super(DESCRIPTOR);
    }

    /**
     * Returns null for a null binder. If the binder lives in this process under the same
     * descriptor, the local object is returned and called directly; otherwise the binder is
     * wrapped in a Proxy.
     */
    public static IControllerMaintenanceListener asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
      if (iInterface instanceof IControllerMaintenanceListener) {
        return (IControllerMaintenanceListener) iInterface;
      }
      return new Proxy(binder);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code == TRANSACTION_onMaintenanceEvent) {
        onMaintenanceEvent(c.a(data, ControllerMaintenanceEvent.CREATOR));
        reply.writeNoException();
        return true;
      }
      // Any other code returns false without writing to reply.
      return false;
    }

    public static class Proxy extends a_2 implements IControllerMaintenanceListener {
      Proxy(IBinder remote) {
        super(remote, DESCRIPTOR);
      }

      @Override
      public void onMaintenanceEvent(ControllerMaintenanceEvent event) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        c.a(data, event);
        transactAndReadExceptionReturnVoid(TRANSACTION_onMaintenanceEvent, data);
      }
    }
  }
}
