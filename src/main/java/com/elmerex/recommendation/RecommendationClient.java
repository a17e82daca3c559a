/*
 * Stands in for a recommendation service by returning hard-coded product suggestions chosen from
 * the two ids it is given. recommendationFor checks the customer id first: four special values
 * either throw one of the two checked throwables, return an empty list, or return a fixed list
 * without custom fields. Any other customer falls through to product id ranges, each mapped to its
 * own fixed list, with a catch-all list after them. Nothing is kept between calls: every call
 * builds fresh Recommendation objects and immutable lists, so results depend only on the
 * arguments.
 */
package com.elmerex.recommendation;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class RecommendationClient {

    /**
     * Both ids are boxed Longs compared against int literals, which unboxes them: a null
     * customerId throws NullPointerException at the first check, and a null productId does so once
     * the customer checks pass. Callers must catch or declare both throwables, since they extend
     * Throwable directly and sit outside RuntimeException.
     */
    public List<Recommendation> recommendationFor(Long customerId, Long productId) throws ErisTimeoutException, ErisFailedConnectionException {
        // Customer checks come before any product check, so for these ids productId is never read;
        // customer 408 with any product, even a null one, throws the timeout throwable.
        if (customerId == 408) {
            throw new ErisTimeoutException();
        }

        // Customer 404 gets an empty immutable list rather than null, so callers can iterate the
        // result without a null check.
        if (customerId == 404) {
            return List.of();
        }

        // Customer 500 is the only path that raises the connection throwable.
        if (customerId == 500) {
            throw new ErisFailedConnectionException();
        }

        // Customer 204 gets four items whose custom fields are never set. Their prices reuse the
        // cogs figures from the product 1 to 7 branch: cogs "2543" there becomes a price of 25.43
        // here.
        if (customerId == 204) {
            Recommendation r1 = new Recommendation();
            r1.setProductName("Normal Sunsets");
            // valueOf(2543) has scale 0, and movePointLeft(2) gives 25.43 with scale 2, keeping
            // the amount exact instead of going through a double.
            r1.setPrice(BigDecimal.valueOf(2543).movePointLeft(2));
            r1.setId(16L);

            Recommendation r2 = new Recommendation();
            r2.setProductName("The Song Has Changed");
            r2.setPrice(BigDecimal.valueOf(2512).movePointLeft(2));
            r2.setId(12L);

            Recommendation r3 = new Recommendation();
            r3.setProductName("Col. Squash's Perfectly Content Band");
            // Moving two places on a two-digit value still yields two decimals: 16 becomes 0.16,
            // not 16.00.
            r3.setPrice(BigDecimal.valueOf(16).movePointLeft(2));
            r3.setId(6L);

            Recommendation r4 = new Recommendation();
            r4.setProductName("Builder");
            r4.setPrice(BigDecimal.valueOf(1600).movePointLeft(2));
            r4.setId(14L);

            // The list comes back in reverse build order, r4 first; List.of makes it immutable, so
            // add or remove on it throws UnsupportedOperationException, though the Recommendation
            // objects inside stay settable.
            return List.of(r4, r3, r2, r1);
        }

        // Ranges are tested top to bottom and the first match wins; a productId below 1 or above
        // 19, including zero or a negative value, skips all of them and reaches the default list
        // at the end.
        if (productId >= 1 && productId <= 7) {
            Recommendation r1 = new Recommendation();
            r1.setProductName("Normal Sunsets");
            // Price here is 74.08 while the same id 16 is priced 25.43 for customer 204, so a
            // product's price depends on which branch served it, not on its id.
            r1.setPrice(BigDecimal.valueOf(7408).movePointLeft(2));
            r1.setId(16L);
            // Every custom field value is a string, so publisherId goes through String.valueOf and
            // cogs is an integer string without a decimal point. Map.of rejects null keys, null
            // values and duplicate keys, and its iteration order is unspecified.
            r1.setCustomFields(Map.of("artistName", "Embrace", "publisherId", String.valueOf(2L), "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960", "cogs", "2543"));

            Recommendation r2 = new Recommendation();
            r2.setProductName("The Song Has Changed");
            r2.setPrice(BigDecimal.valueOf(8338).movePointLeft(2));
            r2.setId(12L);
            r2.setCustomFields(Map.of("artistName", "Blimps", "publisherId", String.valueOf(3L), "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960", "cogs", "2512"));

            Recommendation r3 = new Recommendation();
            r3.setProductName("Col. Squash's Perfectly Content Band");
            r3.setPrice(BigDecimal.valueOf(2340).movePointLeft(2));
            r3.setId(6L);
            r3.setCustomFields(Map.of("artistName", "The Bugs", "publisherId", String.valueOf(3L), "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960", "cogs", "16"));

            Recommendation r4 = new Recommendation();
            r4.setProductName("Builder");
            r4.setPrice(BigDecimal.valueOf(5792).movePointLeft(2));
            r4.setId(14L);
            r4.setCustomFields(Map.of("artistName", "Embrace", "publisherId", String.valueOf(3L), "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960", "cogs", "1600"));

            return List.of(r4, r3, r2, r1);
        }

        if (productId >= 8 && productId <= 12) {
            Recommendation r1 = new Recommendation();
            r1.setProductName("Candle stick maker street");
            r1.setPrice(BigDecimal.valueOf(3400).movePointLeft(2));
            r1.setId(8L);
            r1.setCustomFields(Map.of("artistName", "Harry Graffiti", "publisherId", String.valueOf(3L), "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960", "cogs", "800"));

            Recommendation r2 = new Recommendation();
            r2.setProductName("Abstract Graffiti");
            r2.setPrice(BigDecimal.valueOf(2662).movePointLeft(2));
            r2.setId(11L);
            r2.setCustomFields(Map.of("artistName", "Blimps", "publisherId", String.valueOf(2L), "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960", "cogs", "200"));

            Recommendation r3 = new Recommendation();
            r3.setProductName("clean fingers");
            r3.setPrice(BigDecimal.valueOf(824).movePointLeft(2));
            r3.setId(4L);
            r3.setCustomFields(Map.of("artistName", "The stationary boulders", "publisherId", String.valueOf(3L), "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960", "cogs", "10"));

            Recommendation r4 = new Recommendation();
            r4.setProductName("Cold in The Sun");
            // Id 17 is priced 63.28 here but 63.82 in the 13 to 16 branch, so code comparing
            // prices across branches cannot assume one figure per id.
            r4.setPrice(BigDecimal.valueOf(6328).movePointLeft(2));
            r4.setId(17L);
            r4.setCustomFields(Map.of("artistName", "Embrace", "publisherId", String.valueOf(3L), "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960", "cogs", "1800"));

            return List.of(r4, r3, r2, r1);
        }

        // Product 16 satisfies this range, so it gets this list and never the one below.
        if (productId >= 13 && productId <= 16) {
            Recommendation r1 = new Recommendation();
            r1.setProductName("Cold in The Sun");
            r1.setPrice(BigDecimal.valueOf(6382).movePointLeft(2));
            r1.setId(17L);
            r1.setCustomFields(Map.of("artistName", "Embrace", "publisherId", String.valueOf(3L), "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960", "cogs", "1800"));

            Recommendation r2 = new Recommendation();
            r2.setProductName("People of the day");
            r2.setPrice(BigDecimal.valueOf(4678).movePointLeft(2));
            r2.setId(15L);
            r2.setCustomFields(Map.of("artistName", "Embrace", "publisherId", String.valueOf(2L), "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960", "cogs", "300"));

            Recommendation r3 = new Recommendation();
            r3.setProductName("Downtown boy");
            r3.setPrice(BigDecimal.valueOf(7806).movePointLeft(2));
            r3.setId(3L);
            r3.setCustomFields(Map.of("artistName", "Bobby Joel", "publisherId", String.valueOf(1L), "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960", "cogs", "5000"));

            Recommendation r4 = new Recommendation();
            r4.setProductName("The coworker");
            r4.setPrice(BigDecimal.valueOf(9434).movePointLeft(2));
            r4.setId(1L);
            r4.setCustomFields(Map.of("artistName", "Bobby Joel", "publisherId", String.valueOf(1L), "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960", "cogs", "4300"));

            return List.of(r4, r3, r2, r1);
        }

        // Because 16 is taken above, this branch is reached only for 17, 18 and 19, and unlike the
        // others it returns three items.
        if (productId >= 16 && productId <= 19) {
            Recommendation r1 = new Recommendation();
            r1.setProductName("aftergym");
            r1.setPrice(BigDecimal.valueOf(2566).movePointLeft(2));
            r1.setId(5L);
            r1.setCustomFields(Map.of("artistName", "The stationary boulders", "publisherId", String.valueOf(1L), "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960", "cogs", "340"));

            Recommendation r2 = new Recommendation();
            r2.setProductName("The Rude");
            r2.setPrice(BigDecimal.valueOf(9468).movePointLeft(2));
            r2.setId(9L);
            r2.setCustomFields(Map.of("artistName", "Cameron Tones", "publisherId", String.valueOf(3L), "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960", "cogs", "4500"));

            Recommendation r3 = new Recommendation();
            r3.setProductName("Hand me housing");
            r3.setPrice(BigDecimal.valueOf(5936).movePointLeft(2));
            r3.setId(2L);
            r3.setCustomFields(Map.of("artistName", "The stationary boulders", "publisherId", String.valueOf(1L), "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960", "cogs", "2400"));

            return List.of(r3, r2, r1);
        }

        // Reached for every product id outside 1 to 19; Builder here repeats id 14 and price 57.92
        // from the 1 to 7 branch.
        Recommendation r1 = new Recommendation();
        r1.setProductName("Builder");
        r1.setPrice(BigDecimal.valueOf(5792).movePointLeft(2));
        r1.setId(14L);
        r1.setCustomFields(Map.of("artistName", "Embrace", "publisherId", String.valueOf(3L), "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960", "cogs", "1600"));

        Recommendation r2 = new Recommendation();
        r2.setProductName("Sitting on the Ground");
        r2.setPrice(BigDecimal.valueOf(4708).movePointLeft(2));
        r2.setId(10L);
        r2.setCustomFields(Map.of("artistName", "Cameron Tones", "publisherId", String.valueOf(3L), "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960", "cogs", "3000"));

        Recommendation r3 = new Recommendation();
        r3.setProductName("Blimps 101");
        r3.setPrice(BigDecimal.valueOf(4330).movePointLeft(2));
        r3.setId(13L);
        r3.setCustomFields(Map.of("artistName", "Blimps", "publisherId", String.valueOf(2L), "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960", "cogs", "3000"));

        Recommendation r4 = new Recommendation();
        r4.setProductName("A normal day's evening");
        r4.setPrice(BigDecimal.valueOf(2940).movePointLeft(2));
        r4.setId(7L);
        r4.setCustomFields(Map.of("artistName", "The Bugs", "publisherId", String.valueOf(1L), "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960", "cogs", "300"));

        // Same reverse order as the other branches, so "A normal day's evening" comes first.
        return List.of(r4, r3, r2, r1);
    }
}
