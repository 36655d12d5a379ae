/*
 * Dagger component for the PTZ panel, made through its Builder: call ptzModule(...) with a
 * non-null module, then build().
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;

import dagger.internal.Preconditions;

/**
 * Component for the PTZ panel. PtzToolViewModel has no injected members, so injecting it leaves
 * it as it is.
 */
public final class DaggerPtzComponent implements PtzComponent {
    private PtzModule ptzModule;

    private DaggerPtzComponent(Builder builder) {
        this.ptzModule = builder.ptzModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectPtzToolViewModel(PtzToolViewModel ptzToolViewModel) {
    }

    public static final class Builder {
        private PtzModule ptzModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException when ptzModule(...) was never called, so the module call
         * must come before build().
         */
        public PtzComponent build() {
            if (ptzModule == null) {
                throw new IllegalStateException(PtzModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPtzComponent(this);
        }

        public Builder ptzModule(PtzModule ptzModule) {
            // A null module fails here, at the setter, rather than at build().
            this.ptzModule = Preconditions.checkNotNull(ptzModule);
            return this;
        }
    }
}
