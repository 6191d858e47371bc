package com.brirovio.tv;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the requests of every RequestNetwork through one OkHttp client. Calls run on OkHttp's
 * own threads, so several may be under way at once; each answer is posted to the UI thread of
 * the activity that asked. The app only sends GET requests, with their params in the query string.
 */
public class RequestNetworkController {
	public static final String GET = "GET";
	
	public static final int REQUEST_PARAM = 0;
	
	private static final int SOCKET_TIMEOUT = 15000;
	private static final int READ_TIMEOUT = 25000;
	
	private static RequestNetworkController mInstance;
	
	private OkHttpClient client;
	
	public static synchronized RequestNetworkController getInstance() {
		if (mInstance == null) {
			mInstance = new RequestNetworkController();
		}
		return mInstance;
	}
	
	private OkHttpClient getClient() {
		if (client == null) {
			client = new OkHttpClient.Builder()
				.connectTimeout(SOCKET_TIMEOUT, TimeUnit.MILLISECONDS)
				.readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
				.writeTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
				.build();
		}
		return client;
	}
	
	public void execute(final RequestNetwork requestNetwork, String method, String url, final String tag, final RequestNetwork.RequestListener requestListener) {
		Request.Builder reqBuilder = new Request.Builder();
		Headers.Builder headerBuilder = new Headers.Builder();
		for (Map.Entry<String, Object> header : requestNetwork.getHeaders().entrySet()) {
			headerBuilder.add(header.getKey(), String.valueOf(header.getValue()));
		}
		try {
			HttpUrl.Builder httpBuilder = HttpUrl.parse(url).newBuilder();
			for (Map.Entry<String, Object> param : requestNetwork.getParams().entrySet()) {
				httpBuilder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
			}
			reqBuilder.url(httpBuilder.build()).headers(headerBuilder.build()).method(method, null);
		} catch (Exception e) {
			// A url that does not parse, or a header that OkHttp refuses, fails like the network.
			final String message = String.valueOf(e.getMessage());
			requestNetwork.getActivity().runOnUiThread(() -> requestListener.onErrorResponse(tag, message));
			return;
		}
		getClient().newCall(reqBuilder.build()).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, final IOException e) {
				requestNetwork.getActivity().runOnUiThread(() -> requestListener.onErrorResponse(tag, e.getMessage()));
			}
			
			@Override
			public void onResponse(Call call, Response response) throws IOException {
				final String responseBody = response.body().string().trim();
				final HashMap<String, Object> responseHeaders = new HashMap<>();
				// Names in lower case, as HTTP/2 sends them, whatever the protocol (WaitActivity reads "t").
				for (String name : response.headers().names()) {
					responseHeaders.put(name.toLowerCase(Locale.ROOT), response.header(name));
				}
				response.close();
				requestNetwork.getActivity().runOnUiThread(() -> requestListener.onResponse(tag, responseBody, responseHeaders));
			}
		});
	}
}
