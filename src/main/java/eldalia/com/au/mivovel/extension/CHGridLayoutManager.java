package eldalia.com.au.mivovel.extension;

import androidx.recyclerview.widget.GridLayoutManager;

public final class CHGridLayoutManager extends GridLayoutManager {

    @Override
    public final boolean e() {
        return false;
    }
}
