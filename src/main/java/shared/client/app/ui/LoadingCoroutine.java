/*
 * Splash timer written as a coroutine state machine. It waits delayMillis, makes sure a server is
 * chosen, then moves to home. create and invoke let a coroutine builder start a fresh copy bound
 * to its own continuation.
 */
package shared.client.app.ui;

import androidx.navigation.fragment.NavHostFragment;

import com.garmelio.vpn.MainViewModel;
import com.garmelio.vpn.R;
import com.garmelio.vpn.ui.LoadingFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import shared.client.app.util.CoroutineUtils;

public final class LoadingCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LoadingFragment fragment;
    public final long delayMillis;
    public int label;

    public LoadingCoroutine(LoadingFragment fragment, long delayMillis, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, result carries the outcome of the delay; a failure such as cancellation is
        // rethrown here instead of navigating.
        ResultKt.throwOnFailure(result);
        // label 0 is the first run. Setting it to 1 before suspending makes the resumed call skip
        // the wait and fall through.
        if(this.label == 0) {
            this.label = 1;
            // delay either returns the suspended marker, which is handed up so the dispatcher
            // resumes later, or completes at once.
            if(DelayKt.delay(this.delayMillis, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }

        MainViewModel model = LoadingFragment.access$getViewModel$p(this.fragment);
        // Keeps an earlier choice; only an empty selection falls back to the first entry of the
        // server list.
        if(model.selectServer.getValue() == null) {
            model.selectServer.setValue(this.fragment.getResources().getStringArray(R.array.servers)[0]);
        }

        // Mask 14 makes args, options and extras null.
        CoroutineUtils.navigate$default(NavHostFragment.findNavController(this.fragment), R.id.action_loadingFragment_to_homeFragment, null, null, null, 14);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation)new LoadingCoroutine(this.fragment, this.delayMillis, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((LoadingCoroutine)(Continuation)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
