/*
 * Lists the rows of the local database table in a RecyclerView. onCreate reads every row from
 * DbHelper.getdata into dataholder, turning the first four columns of each row into one model,
 * then hands the list to myadapter. The back key replaces this screen with HomeScreen.
 */
package sketch.digital_age_expo;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sketch.digital_age_expo.Adapter.myadapter;
import sketch.digital_age_expo.Controller.DbHelper;
import sketch.digital_age_expo.Screen.HomeScreen;
import sketch.digital_age_expo.model.model;

public class Favorate_exibitor extends AppCompatActivity {

    RecyclerView recyclerView;
    ImageView back_img;
    /**
     * Starts empty on each new instance and is filled once in onCreate before the adapter is
     * created; an empty table gives an empty list.
     */
    ArrayList<model> dataholder = new ArrayList<>();
    DbHelper DB;

    @Override
    public void onBackPressed() {
        // Opens HomeScreen and finishes this screen so it is not kept on the stack.
        startActivity(new Intent(Favorate_exibitor.this, HomeScreen.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorate_exibitor);

        back_img = (ImageView) findViewById(R.id.back_img);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the back key, the icon opens HomeScreen without finishing, so this screen
                // stays on the stack beneath it.
                startActivity(new Intent(Favorate_exibitor.this, HomeScreen.class));
            }
        });

        DB = new DbHelper(this);
        Cursor cursor = DB.getdata();
        // moveToNext starts before the first row and returns false on an empty cursor, so the loop
        // adds nothing in that case.
        while (cursor.moveToNext()) {
            dataholder.add(new model(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        // Closed once the values have been copied into model objects, which no longer depend on
        // the cursor.
        cursor.close();

        recyclerView.setAdapter(new myadapter(Favorate_exibitor.this, dataholder));
    }
}
