// Stand-in for the Aliyun phone-number auth SDK's AuthRegisterViewConfig: a custom view for the auth page.
package com.mobile.auth.gatewayauth;

import android.view.View;

public class AuthRegisterViewConfig {
    private final View view;

    private AuthRegisterViewConfig(Builder builder) {
        view = builder.view;
    }

    public View getView() {
        return view;
    }

    public static class Builder {
        private View view;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * This and setCustomInterface are ignored here, while the SDK keeps both.
         */
        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig(this);
        }
    }
}
