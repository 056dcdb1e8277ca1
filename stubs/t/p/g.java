package t.p;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in name for androidx.lifecycle.LifecycleCoroutineScope: the owner's scope, ended with it. */
public interface g extends CoroutineScope {
}
