// Stand-in for androidx.fragment's SpecialEffectsController.Operation: it completes once its last effect does.
package app.transition;

import java.util.ArrayList;
import java.util.List;

public final class EffectOperation {
    public final List<TransitionEffect> effects = new ArrayList<>();
    public boolean complete;

    public void completeEffect(TransitionEffect effect) {
        if (effects.remove(effect) && effects.isEmpty()) {
            complete = true;
        }
    }
}
