/*
 * Mutable record of a request's status code, two ids and a header map, with a readable toString.
 */
package app.model;

import java.util.Map;

public final class RequestInfo {

    public String requestId;
    public                    int    statusCode;
    public                    String secondaryId;
    public                    Map<String, String> header;

    /**
     * The raw Map parameter leaves header key and value types unchecked at compile time; note that
     * statusCode comes first in the argument order.
     */
    public RequestInfo(int statusCode, String requestId, String secondaryId,
                       Map header) {
        this.requestId = requestId;
        this.secondaryId = secondaryId;
        this.statusCode = statusCode;
        this.header = header;
    }

    @Override
    public final String toString() {
        // secondaryId appears under the label id2 in this output.
        return "RequestInfo{" +
                "requestId='" + requestId + '\'' +
                ", id2='" + secondaryId + '\'' +
                ", statusCode=" + statusCode +
                ", header=" + header +
                '}';
    }
}
