package t.p;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** Stand-in name for androidx.lifecycle.MutableLiveData, whose observe is e. */
public class r<T> extends MutableLiveData<T> {
    public r(T value) {
        super(value);
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        this.observe(owner, observer);
    }
}
