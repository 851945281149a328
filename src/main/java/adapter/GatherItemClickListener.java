package adapter;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvario.nnzwyh.adapter.PerfectionInfoAdapter;
import com.obvario.nnzwyh.adapter.PerfectionInfoContentAdapter;
import com.obvario.nnzwyh.entity.AccountResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class GatherItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final PerfectionInfoContentAdapter contentAdapter;
    public final AccountResponse.GatherInfoList gatherInfo;
    public final PerfectionInfoAdapter infoAdapter;

    public GatherItemClickListener(PerfectionInfoContentAdapter contentAdapter, AccountResponse.GatherInfoList gatherInfo, PerfectionInfoAdapter infoAdapter) {
        this.contentAdapter = contentAdapter;
        this.gatherInfo = gatherInfo;
        this.infoAdapter = infoAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PerfectionInfoContentAdapter contentAdapter = this.contentAdapter;
        // These checks throw if a captured value or the clicked view is null.
        Intrinsics.checkNotNullParameter(contentAdapter, "$adapter");
        PerfectionInfoAdapter infoAdapter = this.infoAdapter;
        Intrinsics.checkNotNullParameter(infoAdapter, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        AccountResponse.GatherInfoJson atPosition = (AccountResponse.GatherInfoJson) contentAdapter.getItem(position);
        // A position with no item is ignored.
        if (atPosition != null) {
            int itemId = atPosition.getId();
            AccountResponse.GatherInfoList gatherInfoList = this.gatherInfo;
            // The selection is stored on the group first and the adapter copies it back, so both
            // stay in step.
            gatherInfoList.setSelectedId(itemId);
            contentAdapter.selectedId = gatherInfoList.getSelectedId();
            // Every row is rebound, so the old selection loses its highlight as well as the new
            // one gaining it.
            contentAdapter.notifyItemRangeChanged(0, contentAdapter.getItemCount());
            Function0 transitionCallback = infoAdapter.listener;
            // The parent listener is optional.
            if (transitionCallback != null) {
                transitionCallback.invoke();
            }
        }
    }
}
