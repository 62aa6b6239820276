// Stand-in for decoration.CarouselDecoration (an outside carousel item decoration, not served
// here), written from its one caller, EpWrapperAdapter: `addItemDecoration(CarouselDecoration().apply
// { enabled = true })` on a CarouselLayoutManager list. While enabled it pads the first item's start
// and the last item's end by half the free width, so that both can scroll to the centre.
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselDecoration extends RecyclerView.ItemDecoration {
    private boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!enabled) return;
        if (view.getMeasuredWidth() == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
        int edge = Math.max(0, (parent.getWidth() - view.getMeasuredWidth()) / 2);
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) outRect.left = edge;
        if (position == state.getItemCount() - 1) outRect.right = edge;
    }
}
