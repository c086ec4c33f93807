package player;

/**
 * The speed sheet's "remember for this book" switch (missing: SpeedSheetContent builds it): shows
 * the new scope and applies the sheet's speed in it, so a book keeps it or it becomes the speed of
 * all books.
 */
public final class SpeedScopeToggleLambda implements E5.c_2 {
    public final E5.e_2 onSpeedChange;
    public final float defaultSpeed;
    public final Y.W_2 speedIsPerBookState;

    public SpeedScopeToggleLambda(E5.e_2 onSpeedChange, float defaultSpeed, Y.W_2 speedIsPerBookState) {
        this.onSpeedChange = onSpeedChange;
        this.defaultSpeed = defaultSpeed;
        this.speedIsPerBookState = speedIsPerBookState;
    }

    @Override
    public final Object b(Object checked) {
        speedIsPerBookState.setValue(checked);
        onSpeedChange.g(Float.valueOf(defaultSpeed), checked);
        return q5.z_2.a;
    }
}
