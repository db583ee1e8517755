// Stand-in for Firebase InstanceIdResult (a is getToken as the app writes it).
package com.google.firebase.iid;

public interface InstanceIdResult {
    String a();
}
