// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback.
package app.loading;

public abstract class MetadataLoadListener {
    public abstract void onFailed(Throwable throwable);
}
