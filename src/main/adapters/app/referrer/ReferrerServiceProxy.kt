// com.google.android.finsky.externalreferrer.IGetInstallReferrerService.Stub.Proxy (package-private constructor),
// made by Stub.asInterface (R8 name b), which returns the Proxy for a binder with no local interface
package app.referrer

import android.os.IBinder
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService

fun ReferrerServiceProxy(binder: IBinder): IGetInstallReferrerService = IGetInstallReferrerService.Stub.b(binder)
