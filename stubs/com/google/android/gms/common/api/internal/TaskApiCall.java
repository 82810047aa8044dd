// Stand-in for Play services' TaskApiCall and its Builder.
package com.google.android.gms.common.api.internal;

public class TaskApiCall {

    public final RemoteCall call;
    public final int methodKey;

    TaskApiCall(RemoteCall call, int methodKey) {
        this.call = call;
        this.methodKey = methodKey;
    }

    public static class Builder<A> {

        public RemoteCall call;
        public int methodKey;

        public Builder(Object unused) {
        }

        /**
         * There is no check that call was set, unlike Play services, whose builder rejects a
         * missing execute call.
         */
        public TaskApiCall build() {
            return new TaskApiCall(call, methodKey);
        }
    }
}
