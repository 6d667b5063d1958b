/*
 * Defines a binder service interface with three calls, each returning a boolean. A client can
 * register a listener keyed by a package name, remove it by that package name, or submit a
 * maintenance request. Proxy writes each call's arguments and sends them under its transaction
 * code. On the service side, Stub dispatches by that code to the implementation and writes a
 * no-exception marker and then the boolean into the reply.
 */
package com.google.vr.vrcore.controller.api;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.vr.sdk.common.deps.a_2;
import com.google.vr.sdk.common.deps.b_2;
import com.google.vr.sdk.common.deps.c;

public interface IControllerMaintenanceService extends IInterface {

  boolean registerListener(String packageName, IControllerMaintenanceListener listener) throws RemoteException;

  boolean unregisterListener(String packageName) throws RemoteException;

  boolean request(ControllerMaintenanceRequest request) throws RemoteException;

  abstract class Stub extends b_2 implements IControllerMaintenanceService {
    private static final String DESCRIPTOR = "com.google.vr.vrcore.controller.api.IControllerMaintenanceService";
    /**
     * Codes are the wire contract: request is 3 and unregisterListener is 2 regardless of
     * declaration order, and Proxy and Stub must agree on them.
     */
    static final int TRANSACTION_registerListener = 1;
    static final int TRANSACTION_request = 3;
    static final int TRANSACTION_unregisterListener = 2;

    public Stub() {
      super(DESCRIPTOR);
    }

    public static IControllerMaintenanceService asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
      if (iInterface instanceof IControllerMaintenanceService) {
        return (IControllerMaintenanceService) iInterface;
      }
      return new Proxy(binder);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean success;
      switch (code) {
        case TRANSACTION_registerListener:
          // The string is read before the binder, matching the order Proxy writes packageName then
          // listener. The binder is converted through the listener Stub, so a null binder yields a
          // null listener, and a listener from this same process comes back as the original
          // object.
          success = registerListener(data.readString(), IControllerMaintenanceListener.Stub.asInterface(data.readStrongBinder()));
          // The exception header must precede the result in the reply, since the reader checks it
          // first.
          reply.writeNoException();
          c.a(reply, success);
          return true;
        case TRANSACTION_unregisterListener:
          success = unregisterListener(data.readString());
          reply.writeNoException();
          c.a(reply, success);
          return true;
        case TRANSACTION_request:
          success = request(c.a(data, ControllerMaintenanceRequest.CREATOR));
          reply.writeNoException();
          c.a(reply, success);
          return true;
        default:
          // Unknown codes return false and leave reply untouched.
          return false;
      }
    }

    public static class Proxy extends a_2 implements IControllerMaintenanceService {
      Proxy(IBinder remote) {
        super(remote, DESCRIPTOR);
      }

      @Override
      public boolean registerListener(String packageName, IControllerMaintenanceListener listener) throws RemoteException {
        Parcel args = obtainAndWriteInterfaceToken();
        // Argument order here must mirror the reads in dispatchTransaction, or the service parses
        // the wrong fields.
        args.writeString(packageName);
        c.a(args, listener);
        Parcel reply = transactAndReadException(TRANSACTION_registerListener, args);
        boolean success = c.a(reply);
        // The result is read before recycling because a recycled parcel must not be read again;
        // this method owns the reply and releases it.
        reply.recycle();
        return success;
      }

      @Override
      public boolean unregisterListener(String packageName) throws RemoteException {
        Parcel args = obtainAndWriteInterfaceToken();
        args.writeString(packageName);
        Parcel reply = transactAndReadException(TRANSACTION_unregisterListener, args);
        boolean success = c.a(reply);
        reply.recycle();
        return success;
      }

      @Override
      public boolean request(ControllerMaintenanceRequest request) throws RemoteException {
        Parcel args = obtainAndWriteInterfaceToken();
        c.a(args, request);
        Parcel reply = transactAndReadException(TRANSACTION_request, args);
        boolean success = c.a(reply);
        reply.recycle();
        return success;
      }
    }
  }
}
