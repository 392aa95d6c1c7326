// Stand-in for the ads SDK's copy of protobuf-lite's DefaultInstanceBasedParser, the parser ll1
// makes.
package com.google.android.gms.internal.ads;

public class qh1 implements zi1 {
}
