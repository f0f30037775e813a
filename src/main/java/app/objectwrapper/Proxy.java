/*
 * Wraps a non-local IBinder for Stub.asInterface, tagged with the same descriptor string.
 */
package app.objectwrapper;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class Proxy extends zza
    implements IObjectWrapper
{

    Proxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
