/*
 * Checks RecommendationClient's results by customer id. For 408 it expects a timeout exception and
 * for 500 a connection exception. For 404 it expects an empty list, and for 204 a fixed,
 * cogs-priced list whatever the product. Any other customer gets a list chosen by product id. One
 * client instance serves every test, and the ids helper reduces results to their ordered ids for
 * comparison.
 */
package com.elmerex.recommendation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class RecommendationClientTest {

    private final RecommendationClient client = new RecommendationClient();

    /**
     * Keeps list order, so assertions also check ranking.
     */
    private static List<Long> ids(List<Recommendation> recommendations) {
        return recommendations.stream().map(Recommendation::getId).toList();
    }

    @Test
    void customer408TimesOut() {
        assertThrows(ErisTimeoutException.class, () -> client.recommendationFor(408L, 1L));
    }

    @Test
    void customer500FailsToConnect() {
        assertThrows(ErisFailedConnectionException.class, () -> client.recommendationFor(500L, 1L));
    }

    @Test
    void customer404GetsAnEmptyList() throws Throwable {
        assertTrue(client.recommendationFor(404L, 1L).isEmpty());
    }

    @Test
    void customer204GetsItsOwnItemsPricedFromCogsWhateverTheProduct() throws Throwable {
        List<Recommendation> recommendations = client.recommendationFor(204L, 18L);

        assertEquals(List.of(14L, 6L, 12L, 16L), ids(recommendations));
        // Item 14 carries cogs "1600" and is priced 16.00 here. BigDecimal equality also compares
        // scale, so 16.0 would fail.
        assertEquals(List.of(new BigDecimal("16.00"), new BigDecimal("0.16"), new BigDecimal("25.12"), new BigDecimal("25.43")),
                recommendations.stream().map(Recommendation::getPrice).toList());
        // Items for this customer carry no custom fields.
        recommendations.forEach(r -> assertNull(r.getCustomFields()));
    }

    @ParameterizedTest
    @CsvSource({
        "3, 14 6 12 16",
        "10, 17 4 11 8",
        "16, 1 3 15 17",
        "18, 2 9 5",
        "0, 7 13 10 14",
    })
    void otherCustomersGetTheListOfTheProductRange(long productId, String expectedIds) throws Throwable {
        // Splits the space-separated cell into ids, e.g. "18, 2 9 5" expects ids 2, 9 and 5 for
        // product 18.
        List<Long> expected = Arrays.stream(expectedIds.split(" ")).map(Long::valueOf).toList();

        assertEquals(expected, ids(client.recommendationFor(7L, productId)));
    }

    @Test
    void itemCarriesNamePriceAndCustomFields() throws Throwable {
        Recommendation builder = client.recommendationFor(7L, 3L).get(0);

        assertEquals("Builder", builder.getProductName());
        // Customer 7's price for item 14 is 57.92, not the cogs-based 16.00 that customer 204
        // sees.
        assertEquals(new BigDecimal("57.92"), builder.getPrice());
        assertEquals(Map.of("artistName", "Embrace", "publisherId", "3",
                "imageUrl", "https://a.1stdibscdn.com/a_3543/a_63360221592442733155/IMG_1176_master.jpg?disable=upscale&auto=webp&quality=60&width=960",
                "cogs", "1600"), builder.getCustomFields());
    }
}
