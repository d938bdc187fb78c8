/*
 * Keeps one Retrofit Api built for the server address stored in Hawk, and rebuilds it when that
 * setting changes. It also supplies the map helper used for request bodies. The cached client and
 * its address are shared static state, guarded by the synchronized getter.
 */
package pro.zensatro.zensatro.repository.network;

import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import pro.zensatro.zensatro.managers.AccessManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the {@link Api} client. The server's address is the Hawk setting SETTING_SERVER_URL,
 * this machine by default; the signed-in user's token goes with every request.
 */
public final class ApiFactory {

	public static final String SETTING_SERVER_URL = "SERVER_URL";
	public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080/";

	private static Api api;
	private static String apiUrl;

	private ApiFactory() {
	}

	public static synchronized Api getApi() {
		// Read on every call, so a changed setting takes effect on the next request without a
		// restart. Retrofit rejects a base URL that does not end in a slash.
		String url = Hawk.get(SETTING_SERVER_URL, DEFAULT_SERVER_URL);
		if (api == null || !url.equals(apiUrl)) {
			OkHttpClient client = new OkHttpClient.Builder()
				.addInterceptor(chain -> {
					Request.Builder request = chain.request().newBuilder();
					// Read per request rather than when the client is built, so signing in or out
					// applies without a rebuild.
					String token = AccessManager.getInstance().getToken();
					if (token != null) {
						request.header("X-Auth-Token", token);
					}
					return chain.proceed(request.build());
				})
				.build();
			api = new Retrofit.Builder()
				.baseUrl(url)
				.client(client)
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.build()
				.create(Api.class);
			apiUrl = url;
		}
		return api;
	}

	/**
	 * A JSON object from alternating keys and values.
	 */
	public static Map<String, Object> body(Object... keysAndValues) {
		Map<String, Object> body = new HashMap<>();
		// Takes pairs two at a time: body("email", e, "udid", u) gives {email=e, udid=u}. A
		// repeated key keeps its last value, and an odd count throws when reading index i + 1.
		for (int i = 0; i < keysAndValues.length; i += 2) {
			body.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return body;
	}
}
