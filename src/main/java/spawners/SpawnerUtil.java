package spawners;

import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SpawnerUtil {

	// Reads the mob back from a spawner item named by GoldPickaxeEvent.createSpawner ("<type> Spawner")
	public static EntityType getTypeFromString(ItemStack item){
		ItemMeta meta = item.getItemMeta();
		if(meta != null && meta.hasDisplayName()){
			String type = ChatColor.stripColor(meta.getDisplayName()).replace(" Spawner", "");
			for(EntityType entityType : EntityType.values()){
				if(entityType.toString().equalsIgnoreCase(type))
					return entityType;
			}
		}
		return EntityType.PIG; // a new spawner's own mob
	}
}
