/*
 * Declares a binder interface whose Stub.asInterface turns an IBinder into an IObjectWrapper: a
 * null binder gives null, a local object registered under the matching descriptor is returned as
 * it is, and any other binder is wrapped in a Proxy.
 */
package app.objectwrapper;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.zzb;

public interface IObjectWrapper extends IInterface {

    public static abstract class Stub extends zzb
            implements IObjectWrapper {

        public static IObjectWrapper asInterface(IBinder ibinder)
        {
            if (ibinder == null)
            {
                return null;
            }
            IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (iinterface instanceof IObjectWrapper)
            {
                return (IObjectWrapper)iinterface;
            } else
            {
                return new Proxy(ibinder);
            }
        }

        public Stub()
        {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }

}
