package repository;

import coins.store.PrankDao;

/**
 * The view model's way to the database.
 */
public final class FavoriteRepository {
    public final PrankDao dao;

    public FavoriteRepository(PrankDao dao) {
        this.dao = dao;
    }
}
