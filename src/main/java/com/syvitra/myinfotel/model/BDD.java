/*
 * Builds the sample data: a company with three agencies of persons (Mougins, Monaco and Paris),
 * some persons carrying message threads, then two cagnottes, three activities and four events, and
 * finally marks alexis as the logged user. Objects are wired together through the chaining add and
 * addAll methods, which set authors, agencies and reply parents as they go. The agencies are added
 * to the company before the cagnotte and event messages are built, because those messages pick
 * their authors by index from the company's lists.
 */
package com.syvitra.myinfotel.model;

import com.syvitra.myinfotel.R;

public final class BDD {
    /**
     * Private constructor; the class is used only through the static request.
     */
    private BDD() {
    }

    /**
     * Each call builds a new, separate object graph with fresh ids; Company.get calls it once and
     * keeps the result.
     */
    public static Company request() {
        Company c = new Company("Infotel");
        // Created early so she can author a reply in p1's thread before she is stored in the
        // Mougins list.
        Person athina = new Person("Claire Fontaine", R.drawable.athina);
        Agency[] agencys = new Agency[3];

        Person[] persons = new Person[6];
        Person alexis = new Person("Julien Morel", R.drawable.alexis);
        persons[0] = alexis;
        // Person.add makes p1 the author of the top message; the two replies keep their own
        // authors and, through Message.add, get that message as their parent.
        Person p1 = new Person("Benoît Gaudreau", R.drawable.h6).add(new Message(
                "Nous souhaitons aujourd'hui la bienvenue à Julien qui effectuera son stage de fin d'études à Natura 1.",
                "Il y a 1 heure")
                .add(new Message("Bienvenue parmi nous !", "Il y a 1 heure", athina))
                .add(new Message("Merci à vous :-)", "Il y a 30 min", alexis))
        );
        persons[1] = p1;
        Person lae = new Person("Sophie Lambert", R.drawable.lae)
                .add(new Message("Brace yourself, Cannes festival is coming", "Il y a 8 heures").img(R.drawable.pluie));
        persons[2] = lae;
        // Person.add returns the person itself, so this stores athina, now holding her message
        // with lae's reply.
        persons[3] = athina.add(new Message(
                "J'ai oublié mon badge, quelqu'un sera là à 8h pour m'ouvrir Natura 1 ?", "17 mai, 07:45").add(
                new Message("Pas de problème, je serai là !", "17 mai, 07:49", lae)
        ));
        persons[4] = new Person("Emmeline Charron", R.drawable.f5);
        persons[5] = new Person("Virginie Grondin", R.drawable.f6);
        // The Agency constructor adds the array in order, so alexis sits at index 0 and every
        // person here gets Mougins as agency.
        agencys[0] = new Agency("Mougins", "Sud-Est", persons);

        agencys[1] = new Agency("Monaco", "Sud-Est",
                new Person("Sabine Migneault", R.drawable.f1).add(
                        new Message("Bon lundi de Pentecôte à tous !", "16 mai, 09:10")
                ),
                new Person("Simon Jay", R.drawable.h1),
                new Person("David Loiseau", R.drawable.h2),
                new Person("Alfred St-Jean", R.drawable.h3),
                new Person("Olivie Busque", R.drawable.h4).add(
                        new Message("Impressionnant", "12 mai, 21:07").img(R.drawable.video)
                ));

        agencys[2] = new Agency("Paris", "IDF",
                new Person("Noelle Deschênes", R.drawable.f2),
                new Person("Sargent Petit", R.drawable.h5),
                new Person("Zurie Guibord", R.drawable.f3),
                new Person("Clothilde Rouleau", R.drawable.f4));
        // Must run before the c2 and e1 messages below, which read their authors from c.getList():
        // index 1 is Monaco and index 2 is Paris.
        c.addAll(agencys);

        Cagnotte c1 = new Cagnotte("Pour l'achat d'une nouvelle cafétière", R.drawable.p1);
        Cagnotte c2 = new Cagnotte("Cotisation pour le cadeau de départ de Georges", R.drawable.p2);
        // Authors are passed explicitly; these messages are stored in the cagnotte, not in their
        // authors' own lists.
        c1.addAll(
                new Message("Cotise 5€", "11 mai, 08:07", athina),
                new Message("Cotise 6€", "13 mai, 19:00", alexis),
                new Message("Cotise 5€", "16 mai, 13:31", p1),
                new Message("Cotise 10€", "Il y a 8 heures", lae),
                new Message("Cotise 1€", "Il y a 1 heure", athina),
                new Message("Cotise 4€", "A l'instant", athina)
        );
        // Indices follow constructor argument order: get(1).getList().get(3) is the fourth Monaco
        // person, and get(2) indices 0 to 3 cover all four Paris persons.
        c2.addAll(
                new Message("Cotise 9€", "06 mai, 08:07", c.getList().get(1).getList().get(0)),
                new Message("Cotise 9€", "Il y a 8h", lae),
                new Message("Cotise 9€", "Il y a 7 heures", c.getList().get(1).getList().get(1)),
                new Message("Cotise 9€", "Il y a 5 heures", c.getList().get(1).getList().get(3)),
                new Message("Cotise 9€", "Il y a 4 heures", athina),
                new Message("Cotise 9€", "Il y a 1 heures", c.getList().get(2).getList().get(0)),
                new Message("Cotise 9€", "Il y a 48 minutes", c.getList().get(2).getList().get(1)),
                new Message("Cotise 9€", "Il y a 4 minutes", c.getList().get(2).getList().get(2)),
                new Message("Cotise 9€", "A l'instant", c.getList().get(2).getList().get(3))
        );
        c.getCagnottes().addAll(
                c1,
                c2
        );

        Activities a1 = new Activities("Randonnées",
                "Nouvelle randonnée chaque semaine en région PACA. Départ en matinée et pique-nique au sommet.",
                "Tous les samedis ensoleillés - 9h à ~14h",
                "Julien Morel et 2 autres personnes y participent",
                0);
        // img is called on each message before it reaches addAll, and it returns the message
        // itself.
        a1.addAll(
                new Message("Les photos de la dernière randonnée :", "14 mai, 16h42", p1).img(R.drawable.d1),
                new Message("Photo souvenir de notre randonée à la montagne", "14 mai, 16h42", lae).img(R.drawable.d2)
        );

        Activities a2 = new Activities("Echecs", "Tournoi d'échecs Infotel. Parties classiques ou blitz",
                "A tout moment - Natura 1", "8 participants", R.drawable.chess);

        Activities a3 = new Activities("Football",
                "Match de foot 5 contre 5 (selon participants) à Orange.\nRendez-vous au terrain de football de Orange " +
                        "Business Services.", "Chaque mercredi - 12h30 à 13h30", "", 0);
        a3.addAll(
                new Message("Les débutants sont acceptés ?", "Il y a 11 heures", alexis),
                new Message("Bien sûr, c'est ouvert à tous !", "Il y a 10 heures", p1),
                new Message("Parfait, je m'inscris de ce pas", "Il y a 10 heures", alexis)
        );
        c.getActivities().addAll(a1, a2, a3);

        Event e1 = new Event("Soirée du personnel Infotel Sud-Est",
                "11 pièces salées (8 pièces froides, 3 pièces chaudes), Buffet de Fromage, 3 pièces sucrées, Fondue au chocolat.\nMenu au choix lors de l'inscription.\n",
                "15 août 2016, 19h - LA VILLA AZZARO", "89 participants", R.drawable.logo);
        // The second author uses the same index path as in c2: the fourth person of the Monaco
        // agency.
        e1.addAll(
                new Message("Le menu est un régal :-)", "Il y a 11 heures", p1),
                new Message("L'évènement le plus attendu de l'année approche !", "Il y a 3 heures",
                        c.getList().get(1).getList().get(3))
        );

        Event e2 = new Event("Jeux de Sophia",
                "La 22ème édition des Jeux de Sophia est annoncée. Au rendez-vous, près de quarante épreuves seront proposées aux étudiants et salariés sophipolitains. Plus d'infos : jeuxdesophia.com.\n",
                "30 mai 23 Juin 2016 - Sophia Antipolis", "89 participants", R.drawable.e3);
        e2.addAll(new Message("Quelqu'un veut participer au badminton en double avec moi ?", "Il y a 1 minute", alexis));

        Event e3 = new Event("Mud Day Nice",
                "The Mud Day, c’est un challenge d’environ 13 kilomètres avec plus de 20 obstacles inspirés des parcours du combattant. Au menu, de l’eau, de l’électricité, de la glace mais surtout de la boue et de la gloire.\n",
                "20 juin 2015 - Nice", "8 participants", R.drawable.e2);

        Event e4 = new Event("Lunch & Learn : L'agilité", "Initiation au méthodes agiles suivie d'un repas.",
                "27 mai, 12h - Natura 1", "8 participants", 0);

        // Stored in this order rather than creation order: e1, e4, e2, e3.
        c.getEvents().addAll(e1, e4, e2, e3);

        // alexis becomes the person returned by getLogged.
        c.setLogged(alexis);
        return c;
    }
}
