/*
 * Lazily created singleton that fetches and keeps the onviflib instance when first built.
 */
package vv.android.params;

import vv.jnilib.onviflib;

public class LibOnvif {

	private static LibOnvif instance;
	private onviflib onvif_zxy = null;

	private LibOnvif() {
		onvif_zxy = onviflib.getInstance();
	}

	/**
	 * Synchronized, so concurrent first calls cannot build two instances.
	 */
	public static synchronized LibOnvif getInstance() {

		if (instance == null)
			instance = new LibOnvif();

		return instance;
	}

}
