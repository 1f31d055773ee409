/*
 * Shows four fixed restaurant entries in the restaurant row layout; none of them comes from the
 * company model.
 */
package com.syvitra.myinfotel.fragment;

import com.syvitra.myinfotel.R;
import com.syvitra.myinfotel.item.RestaurantItem;

public class RestaurantFragment extends BasicListFragment {

	@Override
	public int getListLayout() {
		return R.layout.restaurant_list_item;
	}

	@Override
	public void build() {
		// Each entry gets a name, a multi-line description (kind, location, distance, phone and
		// price, each ending in a newline), a line about who is going today, which is empty for
		// the last two, and a picture.
		addItems(new RestaurantItem("Auberge Saint Donat", "Restaurant routier, entrée froide - entrée chaude - plat - dessert - vin\n" +
				"Adresse : Route de Valbonne, 06130 Grasse\n" +
				"6,2km (11 minutes)\n" +
				"Téléphone : 04 93 60 10 07\n" +
				"Prix : 15€\n", "Lina Martel et 3 autres personnes y vont ce midi", R.drawable.r1),
				new RestaurantItem("L'Olivier - Font De L'Orme", "Restaurant d'entreprise\n" +
						"Adresse : 45 Allée de l'Orme, 06250 Mougins\n" +
						"650m (3 minutes)\n" +
						"Téléphone : 04 92 99 11 95\n" +
						"Prix : ~10€\n", "Hugo y va ce midi", R.drawable.r2),
				new RestaurantItem("Chez Max", "Restaurant d'entreprise\n" +
						"Adresse : 20 quarier, 22 Cours Fragonard, 06560 Valbonne\n" +
						"4,2km (8 minutes)\n" +
						"Téléphone : 04 93 64 57 40\n" +
						"Prix : ~15€\n", "", R.drawable.r3),
				new RestaurantItem("Café de Sophia", "Buffet à volonté ou livraison (commander avant 10h30)\n" +
						"Adresse : Place Sophie Laffitte, 06560 Valbonne\n" +
						"650m (3 minutes)\n" +
						"Téléphone : 04 93 65 44 05\n" +
						"Prix : 5-15€\n", "", R.drawable.r4));
	}

}
