/*
 * Brand picker screen. The int extra "type" decides which category's brand list fills the
 * RecyclerView and which operate screen a tapped brand opens. Types 0 to 4 are the air
 * conditioner, TV, projector, water purifier and car lists, and a tap passes the brand string to
 * the matching operate activity. Views are looked up through a small per-activity cache.
 * Companion.start opens this screen with a given type.
 */
package com.ixsavo.jseven.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixsavo.jseven.R;
import com.ixsavo.jseven.adapter.BrandAdapter;
import com.ixsavo.jseven.core.BaseTopBarActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 选择品牌
 */
public final class ChooseKtActivity extends BaseTopBarActivity {
    /**
     * The only instance of the Companion, whose constructor is private, so callers use
     * ChooseKtActivity.Companion.start(...).
     */
    public static final Companion Companion = new Companion();
    private BrandAdapter adapter;
    /**
     * Read once in initViews from the intent. The click listener reads it again at tap time, so
     * the list shown and the screen opened follow the same value.
     */
    private int selectedType;
    private HashMap viewCache;

    /**
     * Looks a view up once and caches it by id. A null result is stored too, but it reads back as
     * null, so a missing view is searched for again on each call.
     */
    public View findViewCached(int id) {
        if (viewCache == null)
            viewCache = new HashMap();

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    private final void initCarBrands() {
        ((QMUITopBarLayout) findViewCached(R.id.topbar)).setTitle("选择车载遥控品牌");
        String[] arr = new String[]{"纽曼", "先锋", "阿尔派", "飞歌", "德赛西威", "华阳", "欧华", "卡仕达", "路畅", "索菱", "路特仕", "天派", "其他"};

        // Copied into an ArrayList because Arrays.asList is fixed-size and backed by the array.
        adapter.setList(new ArrayList<>(Arrays.asList(arr)));
    }

    private final void initWaterPurifierBrands() {
        ((QMUITopBarLayout) findViewCached(R.id.topbar)).setTitle("选择净水器品牌");
        String[] arr = new String[]{"美的", "沁园", "中广欧特斯", "A.O.史密斯", "海尔", "安之源", "碧然德", "小米", "3M净水器", "其他"};

        adapter.setList(new ArrayList<>(Arrays.asList(arr)));
    }

    private final void initAirConditionerBrands() {
        ((QMUITopBarLayout) findViewCached(R.id.topbar)).setTitle("选择空调品牌");
        String[] arr = new String[]{
                "格力", "海尔", "美的", "长虹", "志高",
                "华宝", "科龙", "TCL", "格兰仕", "华凌", "奥克斯",
                "春兰", "新科", "海信", "新飞", "三星", "三洋",
                "日立", "惠而浦", "伊莱克斯", "LG", "夏普",
                "松下", "康佳", "其他"
        };

        adapter.setList(new ArrayList<>(Arrays.asList(arr)));
    }

    private final void initTvBrands() {
        ((QMUITopBarLayout) findViewCached(R.id.topbar)).setTitle("选择电视品牌");
        String[] arr = new String[]{"索尼", "长虹", "三星", "创维", "TCL", "康佳", "海信", "海尔", "飞利浦", "厦华", "王牌", "高路华", "金星", "北京", "熊猫", "牡丹", "高士达", "环宇", "海虹", "其他"};

        adapter.setList(new ArrayList<>(Arrays.asList(arr)));
    }

    private final void initProjectorBrands() {
        ((QMUITopBarLayout) findViewCached(R.id.topbar)).setTitle("选择投影仪品牌");
        String[] arr = new String[]{
                "雅图", "明基", "联想", "宏基", "纽曼",
                "海尔", "爱普生", "索尼", "日立", "松下",
                "三洋", "夏普", "普乐士", "日电", "三菱",
                "佳能", "三星", "戴尔", "富可视", "科视", "优派", "其他"
        };

        adapter.setList(new ArrayList<>(Arrays.asList(arr)));

    }

    @Override
    protected void initViews() {
        ImageButton back = ((QMUITopBarLayout) findViewCached(R.id.topbar)).addLeftBackImageButton();

        back.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        back.setOnClickListener((view) -> {
            finish();
        });

        // Defaults to 0, so an intent without the extra shows the air conditioner brands.
        selectedType = getIntent().getIntExtra("type", 0);
        // The adapter must exist before the brand init methods below run, since they fill it.
        adapter = new BrandAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View itemView, int position) {
                // Uses the same type codes as the list switch further down; a type outside 0 to 4
                // opens nothing. Example: with type 1, tapping position 2 launches the TV screen
                // with the third TV brand string.
                switch (selectedType) {
                    case 0:
                        OperateKtActivity.Companion.start(activity, (String) adapter.getItem(position));
                        break;
                    case 1:
                        OperateTvActivity.companion.launch(activity, (String) adapter.getItem(position));
                        break;
                    case 2:
                        OperateTyyActivity.companion.launch(activity, (String) adapter.getItem(position));
                        break;
                    case 3:
                        OperateJsActivity.Companion.start(activity, (String) adapter.getItem(position));
                        break;
                    case 4:
                        OperateDvdActivity.Companion.start(activity, (String) adapter.getItem(position));
                        break;
                }
            }
        });


        RecyclerView list = (RecyclerView) findViewCached(R.id.list);

        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        list.setAdapter(adapter);
        // For a type outside 0 to 4, no title or list is set and the list stays empty.
        switch (selectedType) {
            case 0:
                initAirConditionerBrands();
                break;
            case 1:
                initTvBrands();
                break;
            case 2:
                initProjectorBrands();
                break;
            case 3:
                initWaterPurifierBrands();
                break;
            case 4:
                initCarBrands();
        }

        // The banner is shown for every type, unknown ones included.
        showBanner((FrameLayout) findViewCached(R.id.bannerView), (FrameLayout) findViewCached(R.id.bannerView2));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_kt;
    }

    public static final class Companion {
        /**
         * Puts the type under the same "type" key that initViews reads, so start(ctx, 3) opens the
         * water purifier list.
         */
        public final void start(Context context, int type) {
            Intent intent = new Intent(context, ChooseKtActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }

        private Companion() {
        }
    }
}
