/*
 * Reads a customer id and a product id from the command line, asks RecommendationClient for that
 * pair's recommendations and prints one line per item, or a notice when the list is empty. A
 * timeout or failed connection is reported by its exception class name.
 */
import com.elmerex.recommendation.ErisFailedConnectionException;
import com.elmerex.recommendation.ErisTimeoutException;
import com.elmerex.recommendation.Recommendation;
import com.elmerex.recommendation.RecommendationClient;
import java.util.List;

/**
 * Prints the recommendations for a customer and a product:
 * java -cp target/classes examples/RecommendationExample.java CUSTOMER_ID PRODUCT_ID
 */
public class RecommendationExample {

    public static void main(String[] args) {
        try {
            // A missing or non-numeric argument throws here, and nothing catches it.
            List<Recommendation> recommendations = new RecommendationClient()
                    .recommendationFor(Long.valueOf(args[0]), Long.valueOf(args[1]));
            if (recommendations.isEmpty()) {
                System.out.println("No recommendations.");
            }
            for (Recommendation r : recommendations) {
                // Custom fields can be null for some customers, which prints as "null".
                System.out.println(r.getId() + " " + r.getProductName() + " " + r.getPrice() + " " + r.getCustomFields());
            }
        } catch (ErisTimeoutException e) {
            System.out.println("ErisTimeoutException");
        } catch (ErisFailedConnectionException e) {
            System.out.println("ErisFailedConnectionException");
        }
    }
}
