// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class EntityAITasks {
    public final Set<EntityAITasks.EntityAITaskEntry> field_75782_a = new LinkedHashSet<EntityAITasks.EntityAITaskEntry>();
    private final Set<EntityAITasks.EntityAITaskEntry> executingTaskEntries = new LinkedHashSet<EntityAITasks.EntityAITaskEntry>();

    public EntityAITasks() {
    }

    public void func_75776_a(int priority, EntityAIBase task) {
        this.field_75782_a.add(new EntityAITasks.EntityAITaskEntry(priority, task));
    }

    public class EntityAITaskEntry {
        public final EntityAIBase field_75733_a;
        public final int field_75731_b;
        public boolean field_188524_c;

        public EntityAITaskEntry(int priorityIn, EntityAIBase task) {
            this.field_75731_b = priorityIn;
            this.field_75733_a = task;
        }

        public boolean equals(Object other) {
            return other instanceof EntityAITasks.EntityAITaskEntry && this.field_75733_a.equals(((EntityAITasks.EntityAITaskEntry) other).field_75733_a);
        }

        public int hashCode() { return this.field_75733_a.hashCode(); }
    }
}
