/*
 * Retrofit callback that turns the category response into the grid's adapter on the fragment it
 * was created for.
 */
package app.fragments;

import android.view.View;

import app.adapter.CategoryAdapter;
import app.response.GradientResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryListCallback implements Callback<GradientResponse> {

    public final CategoryFragment owner;

    public CategoryListCallback(CategoryFragment categoryFragment) {
        owner = categoryFragment;
    }

    @Override
    public void onResponse(Call<GradientResponse> call, Response<GradientResponse> response) {
        // Hidden first, so the spinner goes away for every response, successful or not.
        this.owner.progressBar.setVisibility(View.GONE);
        // The list is replaced only for a successful response with a non-null, non-empty data
        // list; otherwise whatever the grid already showed stays.
        if (response.isSuccessful()) {
            if (response.body().getData() != null) {
                if (response.body().getData().size() > 0) {
                    this.owner.categoryList.clear();
                    this.owner.categoryList.addAll(response.body().getData());
                    this.owner.categoryAdapter = new CategoryAdapter(this.owner.activity, this.owner.categoryList);
                    this.owner.categoryRecycler.setAdapter(this.owner.categoryAdapter);
                }
            }
        }

    }

    @Override
    public void onFailure(Call<GradientResponse> call, Throwable t) {
        // A failed request hides the spinner and leaves the list as it was.
        this.owner.progressBar.setVisibility(View.GONE);
        call.cancel();
    }
}
