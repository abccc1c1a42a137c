/*
 * Declares a final adapter that adds nothing to AdapterBase.
 */
package app.stub;

import adapters.AdapterBase;

public final class StubAdapter extends AdapterBase {}
