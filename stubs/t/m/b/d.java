package t.m.b;

/** Stand-in name for androidx.fragment.app.DialogFragment. */
public class d extends androidx.fragment.app.DialogFragment {
}
