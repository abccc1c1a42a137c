// Stand-in for kotlin.Lazy as the replay recorder's prescaled matrix holder.
package lazy;

public interface LazyValue {
    Object getValue();
}
