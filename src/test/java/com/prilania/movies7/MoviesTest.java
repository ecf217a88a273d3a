/*
 * Robolectric tests of the movie catalogue tab, its detail screen and search, with expected values
 * read from the movie table through the DAO. tab reaches the third tab, search opens
 * SearchActivity from it, type runs a query and returns the hit count, item lays out a grid so a
 * row can be read, and assertDetail and assertGlide check a detail screen and a Glide-loaded image
 * against a MoviesBean.
 */
package com.prilania.movies7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jylx.tkystp.R;
import com.prilania.movies7.dao.DataBaseManager;
import com.prilania.movies7.entitys.MoviesBean;
import com.prilania.movies7.ui.mime.main.MainActivity;
import com.prilania.movies7.ui.mime.main.movie.MoviesShowActivity;
import com.prilania.movies7.ui.mime.main.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.util.List;

/**
 * Native graphics make drawing a drawable into a Canvas produce real pixels, which assertGlide
 * compares.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoviesTest extends AppFlow {

    /** The third tab lists every movie of the table with its poster, name and lang, and no ad. */
    @Test
    public void catalogueShowsEveryMovie() throws Exception {
        MainActivity main = tab();
        List<MoviesBean> movies = DataBaseManager.getLearningDatabase(main).getMoviesDao().getAll();
        RecyclerView grid = main.findViewById(R.id.dy_rec);
        assertEquals(8, grid.getAdapter().getItemCount());
        for (int i = 0; i < movies.size(); i++) {
            // Grid position i is compared with getAll().get(i), so the grid must keep the table's
            // order.
            View item = item(grid, i);
            assertEquals(movies.get(i).getName(), text(item, R.id.dy_name));
            assertEquals(movies.get(i).getLang(), text(item, R.id.dy_pf));
            assertGlide(movies.get(i).getPoster(), item.findViewById(R.id.dy_img));
        }
        // R.id.container must have no child views on this tab.
        assertEquals(0, ((android.view.ViewGroup) main.findViewById(R.id.container)).getChildCount());
    }

    /** Tapping a movie opens its detail from the table; icback closes it. */
    @Test
    public void tapOpensDetail() throws Exception {
        MainActivity main = tab();
        item(main.findViewById(R.id.dy_rec), 3).performClick();
        // Index 3 is used in both the grid and getAll, again relying on the same order.
        MoviesBean movie = DataBaseManager.getLearningDatabase(main).getMoviesDao().getAll().get(3);
        assertDetail(follow(main, MoviesShowActivity.class), movie);
    }

    /** con1 opens search; a name part finds its movie, tapping it opens the detail; ic_back closes. */
    @Test
    public void searchFindsAndOpens() throws Exception {
        SearchActivity search = search();
        RecyclerView grid = search.findViewById(R.id.s_rec);
        // Only "让子弹飞" contains "子弹", so one hit shows that a part of a name is enough to match.
        assertEquals(1, type(search, "子弹"));
        assertEquals("让子弹飞", text(item(grid, 0), R.id.dy_name));
        item(grid, 0).performClick();
        assertDetail(follow(search, MoviesShowActivity.class),
                DataBaseManager.getLearningDatabase(search).getMoviesDao().queryByName("让子弹飞"));
        // Back on search once the detail has closed; ic_back finishes search itself.
        search.findViewById(R.id.ic_back).performClick();
        assertTrue(search.isFinishing());
    }

    /** No result hides the grid and shows box1/zwtxt; a later hit brings the grid back; empty text finds all; txt_cancel clears. */
    @Test
    public void searchBranches() {
        SearchActivity search = search();
        type(search, "无此片");
        assertEquals(View.GONE, search.findViewById(R.id.s_rec).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.box1).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.zwtxt).getVisibility());
        // A hit after a miss must undo every visibility change of the miss branch.
        assertEquals(1, type(search, "西游"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.s_rec).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.box1).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.zwtxt).getVisibility());
        assertEquals(8, type(search, ""));
        ((EditText) search.findViewById(R.id.edit_search)).setText("霸王");
        // txt_cancel empties the field; the text is set here without running a search first.
        search.findViewById(R.id.txt_cancel).performClick();
        assertEquals("", ((EditText) search.findViewById(R.id.edit_search)).getText().toString());
    }

    private static MainActivity tab() {
        MainActivity main = startToMain();
        tap(main, R.id.rb_three);
        return main;
    }

    private static SearchActivity search() {
        MainActivity main = tab();
        tap(main, R.id.con1);
        return follow(main, SearchActivity.class);
    }

    private static int type(SearchActivity search, String text) {
        EditText edit = search.findViewById(R.id.edit_search);
        edit.setText(text);
        // Firing IME_ACTION_SEARCH, as the keyboard's search key does, starts the query; idle()
        // runs before the count is read so the count is this query's result.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        return ((RecyclerView) search.findViewById(R.id.s_rec)).getAdapter().getItemCount();
    }

    private static View item(RecyclerView grid, int i) {
        // Measuring at 1080 by 5000 pixels and laying out binds the rows; without layout
        // findViewHolderForAdapterPosition returns null. Only rows that fit in the 5000-pixel
        // height get bound, so row i must lie within it.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 5000);
        return grid.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Checks title, genre and description text, then both images, then closes with icback; callers
     * rely on the activity finishing.
     */
    private static void assertDetail(MoviesShowActivity show, MoviesBean movie) throws Exception {
        assertEquals(movie.getName(), text(show.getWindow().getDecorView(), R.id.data_tit));
        assertEquals(movie.getGenre(), text(show.getWindow().getDecorView(), R.id.data_txt1));
        assertEquals(movie.getDescription(), text(show.getWindow().getDecorView(), R.id.data_txt2));
        assertGlide(movie.getShareImage(), show.findViewById(R.id.data_img));
        assertGlide(movie.getPoster(), show.findViewById(R.id.data_img2));
        show.findViewById(R.id.icback).performClick();
        assertTrue(show.isFinishing());
    }

    /** Glide loads {@code url} into the view, which then shows the colour of the asset placeholder it names. */
    private static void assertGlide(String url, ImageView view) throws Exception {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // The trailing comma stops a URL from matching a longer one it is a prefix of, for example
        // "a.png" inside "a.png2".
        assertTrue(String.valueOf(request), String.valueOf(request).contains("model=" + url + ","));
        // Glide sets the drawable after the request is tagged, so the test waits for it.
        await(100, () -> view.getDrawable() != null);
        Bitmap shown = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        view.getDrawable().setBounds(0, 0, 8, 8);
        // Only the centre pixel (4,4) of the drawn 8 by 8 bitmap is compared with pixel (0,0) of
        // the asset, which holds only when the asset is a single colour.
        view.getDrawable().draw(new Canvas(shown));
        try (InputStream in = view.getContext().getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertEquals(BitmapFactory.decodeStream(in).getPixel(0, 0), shown.getPixel(4, 4));
        }
    }
}
