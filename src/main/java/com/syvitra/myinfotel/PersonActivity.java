/*
 * Shows one person's profile, found by the "id" extra, with picture, agency and group, phone and
 * email. The role line is picked at random from ROLE each time the screen is created, so it can
 * change between visits or on rotation. The call button only shows a message.
 */
package com.syvitra.myinfotel;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvitra.myinfotel.model.Company;
import com.syvitra.myinfotel.model.Person;

import java.util.Random;

public class PersonActivity extends AppCompatActivity {

	private static final String[] ROLE = {"Stagiaire", "Chef de projet", "Secrétaire",
			"Analyste programmeur", "Ingénieur R&D", "Chef d'agence"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing extra gives id 0, and whatever findById returns is cast to Person.
		Person p = (Person) Company.get().findById(getIntent().getIntExtra("id", 0));
		setContentView(R.layout.activity_person);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		setTitle(p.getName());
		((ImageView) findViewById(R.id.person_image)).setImageResource(p.getPicture());
		((TextView)findViewById(android.R.id.text1)).setText(ROLE[new Random().nextInt(ROLE.length)]);
		((TextView) findViewById(android.R.id.text2)).setText(
				String.format("%s %s (%s)", Company.get(), p.getAgency(), p.getAgency().getGroup()));
		((TextView) findViewById(R.id.text3)).setText(p.getPhone());
		((TextView) findViewById(R.id.text4)).setText(p.getEmail());
		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
		fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Snackbar.make(view, "Fonction d'appel du téléphone (désactivée pour le moment : " +
						"les numéros sont factices)", Snackbar.LENGTH_LONG)
						.show();
			}
		});
		// Shows the up arrow on the toolbar that was installed as the action bar above.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

}
