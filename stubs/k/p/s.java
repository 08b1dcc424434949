package k.p;

/** Stand-in for androidx MutableLiveData: b posts a value, a sets it. */
public class s<T> extends androidx.lifecycle.MutableLiveData<T> {
    public void b(T value) {
        postValue(value);
    }

    public void a(T value) {
        setValue(value);
    }
}
