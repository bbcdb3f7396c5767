package y9;

/** A client-side error of the object storage SDK (TOS's TosClientException). */
public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
