/*
 * Declares the Room database type, whose single data access point is the PrankDao getter, and a
 * shared volatile slot for one instance.
 */
package com.example.pranksoundsapp.room.database;

import androidx.room.RoomDatabase;

import coins.store.PrankDao;

public abstract class coinsEarnedDatabase extends RoomDatabase {


    public abstract PrankDao getAudioDao();

    public static volatile coinsEarnedDatabase instance ;
    public static final Companion companion = new Companion();


    public static final class Companion {

    }
}
