// Stand-in for androidx.viewbinding (Android Gradle plugin's view binding runtime), which Maven Central
// does not serve: the one member the hand-written binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
