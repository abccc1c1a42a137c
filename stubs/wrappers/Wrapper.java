// Stand-in for the Nordic scanner's match-lost runnable; delegate is its scan callback wrapper.
package wrappers;

import scanner.Dispatcher;

public final class Wrapper {
    public final Dispatcher delegate;

    public Wrapper(Dispatcher delegate) {
        this.delegate = delegate;
    }
}
