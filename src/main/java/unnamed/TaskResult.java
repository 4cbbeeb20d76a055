/*
 * Outcome of a request: a value, an error, or neither. The two checks are independent, and
 * doRequest can return a result with both unset.
 */
package unnamed;

public class TaskResult<T> {
    private T value;
    private Exception error = null;


    public boolean hasValue() {
        return value != null;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setError(Exception error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != null;
    }

    public Exception getError() {
        return error;
    }
}
