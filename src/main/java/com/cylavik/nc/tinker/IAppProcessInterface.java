/*
 * Defines a Binder IPC interface with four calls, plus the Stub and Proxy that carry those calls
 * between processes. A caller wraps an IBinder with Stub.asInterface. In the same process it gets
 * the local object; otherwise it gets a Proxy that writes the interface token and arguments into a
 * Parcel and calls transact with the method's code. On the serving side, Stub.onTransact checks
 * the token, rebuilds the arguments, calls the real implementation and writes the reply. Both
 * sides must agree on the transaction codes and on the exact write and read order of each
 * argument.
 */
package com.cylavik.nc.tinker;

public interface IAppProcessInterface extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.cylavik.nc.tinker.IAppProcessInterface
  {
    /**
     * Every Proxy call writes this string as the interface token, onTransact checks it with
     * enforceInterface, and it is returned for INTERFACE_TRANSACTION, so both processes need the
     * same value.
     */
    private static final java.lang.String DESCRIPTOR = "com.cylavik.nc.tinker.IAppProcessInterface";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // attachInterface registers this object so that queryLocalInterface with the descriptor
      // returns it in the same process, which is what lets asInterface skip the Proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.cylavik.nc.tinker.IAppProcessInterface interface,
     * generating a proxy if needed.
     */
    public static com.cylavik.nc.tinker.IAppProcessInterface asInterface(android.os.IBinder obj)
    {
      // A null binder yields null instead of a Proxy.
      if ((obj==null)) {
        return null;
      }
      // A non-null result means the binder lives in this process, so calls go straight to it
      // without any parceling.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.cylavik.nc.tinker.IAppProcessInterface))) {
        return ((com.cylavik.nc.tinker.IAppProcessInterface)iin);
      }
      return new com.cylavik.nc.tinker.IAppProcessInterface.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Dispatches an incoming transaction by its code. Returning true tells Binder the code was
     * handled, and any other code falls through to Binder's own handling.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(DESCRIPTOR);
          return true;
        }
        case TRANSACTION_log:
        {
          // enforceInterface reads the token the Proxy wrote first and throws SecurityException
          // when it does not match.
          data.enforceInterface(DESCRIPTOR);
          com.cylavik.nc.tinker.aidl.TinkerLogInfo _arg0;
          // A leading int flags whether an object follows: 0 means the Proxy sent null, and any
          // other value means the parcelable comes next, for example 1 followed by the
          // TinkerLogInfo fields.
          if ((0!=data.readInt())) {
            _arg0 = com.cylavik.nc.tinker.aidl.TinkerLogInfo.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.log(_arg0);
          // Marks the reply as successful, so readException on the Proxy side returns without
          // throwing.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_asyncTinkerTrack:
        {
          data.enforceInterface(DESCRIPTOR);
          com.cylavik.nc.tinker.aidl.TinkerTrackInfo _arg0;
          if ((0!=data.readInt())) {
            _arg0 = com.cylavik.nc.tinker.aidl.TinkerTrackInfo.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.asyncTinkerTrack(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_asyncTinkerReport:
        {
          data.enforceInterface(DESCRIPTOR);
          java.util.Map _arg0;
          // readHashMap uses this class's loader to rebuild Parcelable or Serializable values, and
          // it must read exactly what writeMap wrote on the Proxy side.
          _arg0 = data.readHashMap(getClass().getClassLoader());
          this.asyncTinkerReport(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getPatchRequestParams:
        {
          data.enforceInterface(DESCRIPTOR);
          // The result goes after the no-exception header, behind a 1 or 0 presence int, which is
          // the order the Proxy reads it back in.
          com.cylavik.nc.tinker.aidl.TinkerPatchRequestParameters _result = this.getPatchRequestParams();
          reply.writeNoException();
          if ((_result!=null)) {
            reply.writeInt(1);
            // PARCELABLE_WRITE_RETURN_VALUE tells the object that it is being written as a return
            // value.
            _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        default:
        {
          // Codes not listed here go to Binder's default handling, which returns false for any
          // code it does not know.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.cylavik.nc.tinker.IAppProcessInterface
    {
      /**
       * Every call goes through this remote binder, and asBinder returns it so the proxy can be
       * passed on.
       */
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void log(com.cylavik.nc.tinker.aidl.TinkerLogInfo tinkerLogInfo) throws android.os.RemoteException
      {
        // Both parcels come from a pool and are handed back in finally, so they are returned even
        // when transact fails or a remote exception is rethrown.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Writes 1 and then the object, or 0 for null, matching the presence check in
          // onTransact.
          if ((tinkerLogInfo!=null)) {
            _data.writeInt(1);
            tinkerLogInfo.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // transact can throw RemoteException if the other process has died, and readException
          // rethrows any exception recorded in the reply.
          mRemote.transact(Stub.TRANSACTION_log, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void asyncTinkerTrack(com.cylavik.nc.tinker.aidl.TinkerTrackInfo tinkerTrackInfo) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((tinkerTrackInfo!=null)) {
            _data.writeInt(1);
            tinkerTrackInfo.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // Flags 0 makes this a two-way call that waits for the reply, the same as the other
          // methods.
          mRemote.transact(Stub.TRANSACTION_asyncTinkerTrack, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void asyncTinkerReport(java.util.Map info) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // writeMap can write only keys and values whose types Parcel knows; any other type
          // throws a RuntimeException here, in the caller's process.
          _data.writeMap(info);
          mRemote.transact(Stub.TRANSACTION_asyncTinkerReport, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public com.cylavik.nc.tinker.aidl.TinkerPatchRequestParameters getPatchRequestParams() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        com.cylavik.nc.tinker.aidl.TinkerPatchRequestParameters _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // No arguments follow the token, and the reply carries the presence int followed by the
          // parameters.
          mRemote.transact(Stub.TRANSACTION_getPatchRequestParams, _data, _reply, 0);
          _reply.readException();
          // A value of 0 means the serving side returned null.
          if ((0!=_reply.readInt())) {
            _result = com.cylavik.nc.tinker.aidl.TinkerPatchRequestParameters.CREATOR.createFromParcel(_reply);
          }
          else {
            _result = null;
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        // createFromParcel has already built a separate object, so it is returned after both
        // parcels are recycled.
        return _result;
      }
    }
    /**
     * Codes start at FIRST_CALL_TRANSACTION and follow declaration order. Renumbering one side
     * without the other would route calls to the wrong method.
     */
    static final int TRANSACTION_log = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_asyncTinkerTrack = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_asyncTinkerReport = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_getPatchRequestParams = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
  }
  /**
   * Implemented by a Stub subclass in the serving process; when called through a Proxy, each
   * method may throw RemoteException if the link fails.
   */
  public void log(com.cylavik.nc.tinker.aidl.TinkerLogInfo tinkerLogInfo) throws android.os.RemoteException;
  public void asyncTinkerTrack(com.cylavik.nc.tinker.aidl.TinkerTrackInfo tinkerTrackInfo) throws android.os.RemoteException;
  /**
   * A raw Map: its keys and values must be types Parcel can write, and the receiver gets back a
   * HashMap.
   */
  public void asyncTinkerReport(java.util.Map info) throws android.os.RemoteException;
  public com.cylavik.nc.tinker.aidl.TinkerPatchRequestParameters getPatchRequestParams() throws android.os.RemoteException;
}
