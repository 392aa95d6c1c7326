// Stand-in for one of the ads SDK's binder interfaces, as ll implements it through a proxy.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface ml extends IInterface {
}
