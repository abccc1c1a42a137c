// Stand-in for Flutter's KeyboardManager.Responder.OnKeyEventHandledCallback (R8 name F1.S2_2).
package F1;

public interface S2_2 {
    void d(boolean handled);
}
