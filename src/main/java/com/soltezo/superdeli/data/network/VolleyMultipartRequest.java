/*
 * Builds an HTTP multipart/form-data body by hand for Volley. When sending, Volley calls
 * getHeaders, getBodyContentType and getBody. getBody writes each getParams entry as a text part,
 * then each getByteData entry as a file part, and ends with the closing boundary. A caller
 * supplies the parts by overriding getParams and getByteData, and the reply reaches the listener
 * unparsed.
 */
package com.soltezo.superdeli.data.network;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.soltezo.superdeli.utils.MySettings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a multipart/form-data body: the text fields of getParams, then the files of getByteData,
 * with the same jwt and lang headers as CustomStringRequest. The raw response is delivered as is;
 * there is no status handling, so failures arrive only through the ErrorListener.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {
    private static final String TAG = VolleyMultipartRequest.class.getSimpleName();
    /**
     * Multipart lines end with CRLF, not a bare newline, so every header line and part ending uses
     * this.
     */
    private static final String LINE_END = "\r\n";
    /**
     * Built once per request from the creation time in milliseconds. The same value must appear in
     * the Content-Type and in the body, which is why it is a fixed field and not computed on each
     * call.
     */
    private final String boundary = "SuperDeliBoundary" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /**
     * The headers are built fresh on each call, so the token and language in MySettings at send
     * time are the ones used.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("jwt", MySettings.getAccessToken());
        headers.put("lang", MySettings.getActiveLanguage());
        Log.d(TAG, "jwt: [hidden]");
        Log.d(TAG, "lang: " + MySettings.getActiveLanguage());
        return headers;
    }

    @Override
    public String getBodyContentType() {
        // The server splits the body on this boundary, so it must match the delimiters that
        // getBody writes.
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Each text part is the delimiter line, a Content-Disposition naming the
                    // field, a blank line, then the value followed by CRLF.
                    write(body, "--" + boundary + LINE_END
                            + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END + LINE_END
                            + entry.getValue() + LINE_END);
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    DataPart dataPart = entry.getValue();
                    // A file part adds a filename and a Content-Type header; the raw bytes follow
                    // the blank line.
                    write(body, "--" + boundary + LINE_END
                            + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"" + dataPart.getFileName() + "\"" + LINE_END
                            + "Content-Type: " + dataPart.getType() + LINE_END + LINE_END);
                    body.write(dataPart.getContent());
                    // The CRLF after the bytes ends the part before the next delimiter.
                    write(body, LINE_END);
                }
            }
            // The closing delimiter is the boundary with two trailing dashes; it tells the server
            // that no part follows.
            write(body, "--" + boundary + "--" + LINE_END);
        } catch (IOException e) {
            // Writing to a ByteArrayOutputStream does no real I/O, so the IOException can only
            // come from getBytes when the params encoding is not supported. Whatever was written
            // before the error is still returned.
            Log.d(TAG, "IOException: " + e.getMessage());
        }
        return body.toByteArray();
    }

    private void write(ByteArrayOutputStream body, String text) throws IOException {
        // The text is encoded with Volley's params encoding, UTF-8 unless overridden, while file
        // content is written as raw bytes.
        body.write(text.getBytes(getParamsEncoding()));
    }

    /**
     * The file parts, by field name. None unless a subclass gives them.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        // With null, the body has only the text parts and the closing delimiter.
        return null;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // Every response that Volley passes to parsing counts as a success; Volley's network layer
        // has already turned failing status codes into errors before this runs.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        // Volley's default queue calls this on the main thread, so the listener may update views.
        listener.onResponse(response);
    }

    /**
     * One file of the body: its name, its bytes and its MIME type.
     */
    public static class DataPart {
        private final String fileName;
        private final byte[] content;
        private final String type;

        public DataPart(String fileName, byte[] content, String type) {
            this.fileName = fileName;
            // The array is kept as given, not copied, so a change to it before the body is built
            // changes what is sent.
            this.content = content;
            this.type = type;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }
}
