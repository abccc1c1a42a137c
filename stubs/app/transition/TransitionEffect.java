// Stand-in for androidx.fragment's DefaultSpecialEffectsController.AnimationEffect; info is its animation info.
package app.transition;

public final class TransitionEffect {
    public final Info info;

    public TransitionEffect(EffectOperation operation) {
        this.info = new Info(operation);
        operation.effects.add(this);
    }

    public static final class Info {
        public final Object operation;

        Info(Object operation) {
            this.operation = operation;
        }
    }
}
