package t.p;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in name for androidx.lifecycle.LifecycleCoroutineScope: the owner's scope, ended with it. */
public final class g implements CoroutineScope {
    public final CoroutineScope scope;

    public g(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
