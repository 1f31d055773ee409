/*
 * Lists the people of each agency chosen in the filter, grouped by agency in the filter's order;
 * an empty choice gives an empty list.
 */
package com.syvitra.myinfotel.fragment;

import com.syvitra.myinfotel.R;
import com.syvitra.myinfotel.item.PersonItem;
import com.syvitra.myinfotel.model.Agency;
import com.syvitra.myinfotel.model.Person;

import java.util.List;

public class PersonsFragment extends BasicFilteredListFragment {

    @Override
    public int getListLayout() {
        return R.layout.person_list_item;
    }

    @Override
    public void build(List<Agency> agencies) {
        for (Agency a : agencies) {
            for (Person p : a.getList()) {
                addItem(new PersonItem(p));
            }
        }
    }
}
