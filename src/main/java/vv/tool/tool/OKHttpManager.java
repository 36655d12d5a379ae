/*
 * Builds one OkHttp client with fixed timeouts and, when given a PEM certificate, a TLS setup
 * trusting only that certificate. postJson then queues JSON posts on it without waiting for the
 * reply.
 */
package vv.tool.tool;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Asynchronous JSON posts over HTTPS. With a certificate (PEM text) only servers presenting that
 * certificate are trusted; with null the platform's trusted authorities are used.
 */
public class OKHttpManager {
	private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

	private final OkHttpClient client;

	/**
	 * Connect timeout is 10 s and read timeout 20 s; a bad certificate makes the constructor throw
	 * IllegalArgumentException.
	 */
	public OKHttpManager(String cer) {
		OkHttpClient.Builder builder = new OkHttpClient.Builder()
				.connectTimeout(10, TimeUnit.SECONDS)
				.readTimeout(20, TimeUnit.SECONDS);
		if (cer != null) {
			X509TrustManager trustManager = trustManagerFor(cer);
			try {
				SSLContext sslContext = SSLContext.getInstance("TLS");
				// No key managers, so no client certificate is sent; the null random source
				// selects the default.
				sslContext.init(null, new TrustManager[] { trustManager }, null);
				// OkHttp takes the trust manager together with the socket factory built on it.
				builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
			} catch (Exception e) {
				throw new IllegalArgumentException("bad certificate", e);
			}
		}
		client = builder.build();
	}

	/** Queues the post; the reply or the failure reaches callback on OkHttp's thread. */
	public void postJson(String url, String json, Callback callback) {
		// The charset in the media type makes the body UTF-8; enqueue returns at once.
		Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
		client.newCall(request).enqueue(callback);
	}

	private static X509TrustManager trustManagerFor(String cer) {
		try {
			Certificate certificate = CertificateFactory.getInstance("X.509")
					.generateCertificate(new ByteArrayInputStream(cer.getBytes(StandardCharsets.US_ASCII)));
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// Loading with null creates an empty keystore; it must be loaded before entries can be
			// added.
			keyStore.load(null, null);
			// This certificate is the only trust anchor, so the server's chain must end at it.
			keyStore.setCertificateEntry("server", certificate);
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			factory.init(keyStore);
			// The cast expects the first manager to be an X.509 one, as the default algorithm
			// provides.
			return (X509TrustManager) factory.getTrustManagers()[0];
		} catch (Exception e) {
			throw new IllegalArgumentException("bad certificate", e);
		}
	}
}
