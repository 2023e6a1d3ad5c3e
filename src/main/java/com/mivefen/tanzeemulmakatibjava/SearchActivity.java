/*
 * Filters a fixed list of in-app entries by name as the user types. The full list comes once from
 * SearchModel.getList in onCreate and is never changed. Each edit builds a new filtered list from
 * it and hands that to SearchAdapter, while the RecyclerView is hidden whenever the query is
 * empty.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mivefen.tanzeemulmakatibjava.adapter.SearchAdapter;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.SearchModel;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    EditText search_activity;
    SearchAdapter adapter;
    List<SearchModel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        CommonClass.fullScreen(this);
        setTitle(getString(R.string.search_in_application));
        recyclerView = findViewById(R.id.recyclerView);
        list = SearchModel.getList(this);
        adapter = new SearchAdapter(list, this);
        recyclerView.setAdapter(adapter);
        search_activity = findViewById(R.id.search_activity);
        search_activity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs before afterTextChanged, so visibility is settled before the
                // filter runs; an empty query still reaches search() and matches every entry, but
                // the list stays hidden.
                if (search_activity.getText().toString().isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                search(search_activity.getText().toString());

            }
        });

    }

    private void search(String s) {
        List<SearchModel> list = new ArrayList<>();
        for (SearchModel searchModel : this.list) {
            // Case-insensitive substring match using the default locale; for example, the query ab
            // matches the names Lab and ABC but not Ba.
            if (searchModel.getName().toLowerCase().contains(s.toLowerCase())) {
                list.add(searchModel);
            }
        }
        adapter.setList(list);


    }
}
